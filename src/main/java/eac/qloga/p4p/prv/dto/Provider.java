/*
 * Holds a provider's profile as a mutable bean that Spring Data Redis stores under the "Provider"
 * keyspace, keyed by id, and that Jackson writes without null properties. Instances come from
 * three constructors or from the nested builder. The no-argument constructor and build() both fill
 * calloutCharge with FALSE and the five list fields with fresh empty ArrayLists when nothing else
 * is given. The all-arguments and id-only constructors keep whatever they receive, nulls included.
 * Equality and hash code depend on id alone, so two providers with the same id compare equal
 * whatever their other fields hold, and so do two with null ids.
 */
package eac.qloga.p4p.prv.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import eac.qloga.bare.dto.Contacts;
import eac.qloga.bare.dto.OptionalField;
import eac.qloga.bare.dto.Org;
import eac.qloga.bare.dto.media.MediaAlbum;
import eac.qloga.p4p.core.dto.Rating;
import eac.qloga.p4p.cst.dto.Customer;
import eac.qloga.p4p.hres.dto.Hres;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import org.springframework.data.annotation.Id;
import org.springframework.data.redis.core.RedisHash;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.format.annotation.NumberFormat;

/**
 * With NON_NULL, a null list is left out of the JSON, while a defaulted empty list is written as
 * an empty array. So the way a provider was constructed changes its JSON output.
 */
@RedisHash("Provider")

@JsonInclude(JsonInclude.Include.NON_NULL)

public class Provider
{

    /**
     * @param id
     *            the id to set
     */
    public Provider(final Long id)
    {
        // Only the id is assigned here; every other field, including calloutCharge and the five
        // list fields, stays null, unlike with the no-argument constructor.
        this.id = id;
    }

    /**
     * This is the Redis key part and the only input to equals and hashCode, so changing it while
     * the object sits in a HashSet or as a HashMap key makes it unreachable there.
     */
    @OptionalField
    @NumberFormat
    @Id
    private Long id;

    @OptionalField
    Boolean active;

    Org org;

    @OptionalField
    Contacts contacts; // business contacts
    /**
     * Link to HRes of provider admin
     */
    Hres adminHres;

    @OptionalField
    @NumberFormat
    Boolean calloutCharge;

    @OptionalField
    @NumberFormat
    Integer cancelHrs;
    /**
     * Spring parses and prints this as an ISO-8601 date-time with offset when binding this field.
     */
    @DateTimeFormat(iso = DateTimeFormat.ISO.DATE_TIME)
    ZonedDateTime enrollDate;
    /**
     * This is one of five list fields that default to an empty list through the no-argument
     * constructor and build().
     */
    @OptionalField
    List<ProviderService> services;

    @OptionalField
    List<Long> resourceIds;

    Long coverageZone;

    @OptionalField
    Integer rating;

    @OptionalField
    Long qty;
    @OptionalField
    Long total;

    @OptionalField
    List<Customer> favs;

    @OptionalField
    List<Rating> ratings;

    @OptionalField
    List<MediaAlbum> portfolio;

    @OptionalField
    Integer cancellations;
    @OptionalField
    Long earned;

    /**
     * This default is used by the no-argument constructor, and by build() when calloutCharge(...)
     * was never called.
     */
    private static Boolean defaultCalloutCharge()
    {
        return Boolean.FALSE;
    }

    /**
     * Each default list factory returns a new ArrayList on every call, so separately built
     * providers never share a list, and adding to one provider's services leaves another's
     * untouched.
     */
    private static List<ProviderService> defaultServices()
    {
        return new ArrayList<>();
    }

    private static List<Long> defaultResourceIds()
    {
        return new ArrayList<>();
    }

    private static List<Customer> defaultFavs()
    {
        return new ArrayList<>();
    }

    private static List<Rating> defaultRatings()
    {
        return new ArrayList<>();
    }

    private static List<MediaAlbum> defaultPortfolio()
    {
        return new ArrayList<>();
    }

    /**
     * @return the id
     */
    public Long getId()
    {
        return id;
    }

    /**
     * @return the active
     */
    public Boolean getActive()
    {
        return active;
    }

    /**
     * @return the org
     */
    public Org getOrg()
    {
        return org;
    }

    /**
     * @return the contacts
     */
    public Contacts getContacts()
    {
        return contacts;
    }

    /**
     * @return the adminHres
     */
    public Hres getAdminHres()
    {
        return adminHres;
    }

    /**
     * @return the calloutCharge
     */
    public Boolean getCalloutCharge()
    {
        return calloutCharge;
    }

    /**
     * @return the cancelHrs
     */
    public Integer getCancelHrs()
    {
        return cancelHrs;
    }

    /**
     * @return the enrollDate
     */
    public ZonedDateTime getEnrollDate()
    {
        return enrollDate;
    }

    /**
     * @return the services
     */
    public List<ProviderService> getServices()
    {
        // Returns the stored list itself, not a copy, so changes made through it change this
        // provider. It is null if set so, or if the id-only or all-arguments constructor received
        // null.
        return services;
    }

    /**
     * @return the resourceIds
     */
    public List<Long> getResourceIds()
    {
        return resourceIds;
    }

    /**
     * @return the coverageZone
     */
    public Long getCoverageZone()
    {
        return coverageZone;
    }

    /**
     * @return the rating
     */
    public Integer getRating()
    {
        return rating;
    }

    /**
     * @return the qty
     */
    public Long getQty()
    {
        return qty;
    }

    /**
     * @return the total
     */
    public Long getTotal()
    {
        return total;
    }

    /**
     * @return the favs
     */
    public List<Customer> getFavs()
    {
        return favs;
    }

    /**
     * @return the ratings
     */
    public List<Rating> getRatings()
    {
        return ratings;
    }

    /**
     * @return the portfolio
     */
    public List<MediaAlbum> getPortfolio()
    {
        return portfolio;
    }

    /**
     * @return the cancellations
     */
    public Integer getCancellations()
    {
        return cancellations;
    }

    /**
     * @return the earned
     */
    public Long getEarned()
    {
        return earned;
    }

    /**
     * @param id
     *            the id to set
     */
    public void setId(final Long id)
    {
        this.id = id;
    }

    /**
     * @param active
     *            the active to set
     */
    public void setActive(final Boolean active)
    {
        this.active = active;
    }

    /**
     * @param org
     *            the org to set
     */
    public void setOrg(final Org org)
    {
        this.org = org;
    }

    /**
     * @param contacts
     *            the contacts to set
     */
    public void setContacts(final Contacts contacts)
    {
        this.contacts = contacts;
    }

    /**
     * @param adminHres
     *            the adminHres to set
     */
    public void setAdminHres(final Hres adminHres)
    {
        this.adminHres = adminHres;
    }

    /**
     * @param calloutCharge
     *            the calloutCharge to set
     */
    public void setCalloutCharge(final Boolean calloutCharge)
    {
        this.calloutCharge = calloutCharge;
    }

    /**
     * @param cancelHrs
     *            the cancelHrs to set
     */
    public void setCancelHrs(final Integer cancelHrs)
    {
        this.cancelHrs = cancelHrs;
    }

    /**
     * @param enrollDate
     *            the enrollDate to set
     */
    public void setEnrollDate(final ZonedDateTime enrollDate)
    {
        this.enrollDate = enrollDate;
    }

    /**
     * @param services
     *            the services to set
     */
    public void setServices(final List<ProviderService> services)
    {
        // Stores the reference as given, so the caller and this provider share the list. Passing
        // null clears it, and later readers of getServices must then handle null.
        this.services = services;
    }

    /**
     * @param resourceIds
     *            the resourceIds to set
     */
    public void setResourceIds(final List<Long> resourceIds)
    {
        this.resourceIds = resourceIds;
    }

    /**
     * @param coverageZone
     *            the coverageZone to set
     */
    public void setCoverageZone(final Long coverageZone)
    {
        this.coverageZone = coverageZone;
    }

    /**
     * @param rating
     *            the rating to set
     */
    public void setRating(final Integer rating)
    {
        this.rating = rating;
    }

    /**
     * @param qty
     *            the qty to set
     */
    public void setQty(final Long qty)
    {
        this.qty = qty;
    }

    /**
     * @param total
     *            the total to set
     */
    public void setTotal(final Long total)
    {
        this.total = total;
    }

    /**
     * @param favs
     *            the favs to set
     */
    public void setFavs(final List<Customer> favs)
    {
        this.favs = favs;
    }

    /**
     * @param ratings
     *            the ratings to set
     */
    public void setRatings(final List<Rating> ratings)
    {
        this.ratings = ratings;
    }

    /**
     * @param portfolio
     *            the portfolio to set
     */
    public void setPortfolio(final List<MediaAlbum> portfolio)
    {
        this.portfolio = portfolio;
    }

    /**
     * @param cancellations
     *            the cancellations to set
     */
    public void setCancellations(final Integer cancellations)
    {
        this.cancellations = cancellations;
    }

    /**
     * @param earned
     *            the earned to set
     */
    public void setEarned(final Long earned)
    {
        this.earned = earned;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // Builds the text through the getters and each nested object's own toString, so its length
        // grows with the lists and nested values.
        return "Provider(id=" + this.getId() + ", active=" + this.getActive() + ", org=" + this.getOrg() + ", contacts="
                        + this.getContacts() + ", adminHres=" + this.getAdminHres() + ", calloutCharge="
                        + this.getCalloutCharge() + ", cancelHrs=" + this.getCancelHrs() + ", enrollDate="
                        + this.getEnrollDate() + ", services=" + this.getServices() + ", resourceIds="
                        + this.getResourceIds() + ", coverageZone=" + this.getCoverageZone() + ", rating="
                        + this.getRating() + ", qty=" + this.getQty() + ", total=" + this.getTotal() + ", favs="
                        + this.getFavs() + ", ratings=" + this.getRatings() + ", portfolio=" + this.getPortfolio()
                        + ", cancellations=" + this.getCancellations() + ", earned=" + this.getEarned() + ")";
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (!(o instanceof Provider))
        {
            return false;
        }
        final Provider other = (Provider) o;
        // Requires both that o is a Provider and that o accepts this via canEqual. A subclass that
        // overrides canEqual to demand its own type is therefore never equal to a plain Provider,
        // in either direction.
        if (!other.canEqual(this))
        {
            return false;
        }
        final Object thisId = this.getId();
        final Object otherId = other.getId();
        // This is a null-safe id comparison: two null ids count as equal, one null as unequal, and
        // otherwise Long.equals decides. No other field is compared.
        if (thisId == null ? otherId != null : !thisId.equals(otherId))
        {
            return false;
        }
        return true;
    }

    /**
     * Subclasses can override this hook to narrow what equals accepts, keeping equality symmetric.
     */
    protected boolean canEqual(final Object other)
    {
        return other instanceof Provider;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Starts at 1 and folds in the id with prime 59, using 43 for a null id. For example, id 7
        // gives 1*59+7 = 66, and a null id gives 59+43 = 102. Equal ids always give equal hashes,
        // matching equals.
        final int PRIME = 59;
        int result = 1;
        final Object thisId = this.getId();
        result = result * PRIME + (thisId == null ? 43 : thisId.hashCode());
        return result;
    }

    /**
     * Assigns every argument as given and applies no defaults, so null lists stay null. build() is
     * the path that substitutes defaults before calling this.
     */
    public Provider(final Long id, final Boolean active, final Org org, final Contacts contacts, final Hres adminHres,
                    final Boolean calloutCharge, final Integer cancelHrs, final ZonedDateTime enrollDate,
                    final List<ProviderService> services, final List<Long> resourceIds, final Long coverageZone,
                    final Integer rating, final Long qty, final Long total, final List<Customer> favs,
                    final List<Rating> ratings, final List<MediaAlbum> portfolio, final Integer cancellations,
                    final Long earned)
    {
        super();
        this.id = id;
        this.active = active;
        this.org = org;
        this.contacts = contacts;
        this.adminHres = adminHres;
        this.calloutCharge = calloutCharge;
        this.cancelHrs = cancelHrs;
        this.enrollDate = enrollDate;
        this.services = services;
        this.resourceIds = resourceIds;
        this.coverageZone = coverageZone;
        this.rating = rating;
        this.qty = qty;
        this.total = total;
        this.favs = favs;
        this.ratings = ratings;
        this.portfolio = portfolio;
        this.cancellations = cancellations;
        this.earned = earned;
    }

    /**
     * Sets calloutCharge to FALSE and each of the five lists to a new empty ArrayList. The id and
     * every other field start null.
     */
    public Provider()
    {
        super();
        this.calloutCharge = Provider.defaultCalloutCharge();
        this.services = Provider.defaultServices();
        this.resourceIds = Provider.defaultResourceIds();
        this.favs = Provider.defaultFavs();
        this.ratings = Provider.defaultRatings();
        this.portfolio = Provider.defaultPortfolio();
    }

    /**
     * Returns a new builder on each call, so builder state is never shared between calls.
     */
    public static ProviderBuilder builder()
    {
        return new ProviderBuilder();
    }

    /**
     * Collects values through chained methods that each return this same builder, then hands them
     * to the all-arguments constructor in build(). Each field with a default is kept as a value
     * plus a Set flag, so an explicit null can be told apart from no call at all.
     */
    public static class ProviderBuilder
    {

        private Long id;
        private Boolean active;
        private Org org;
        private Contacts contacts;
        private Hres adminHres;
        /**
         * Becomes true once calloutCharge(...) has been called, even with null. build() then uses
         * calloutChargeValue instead of the default.
         */
        private boolean calloutChargeSet;
        private Boolean calloutChargeValue;
        private Integer cancelHrs;
        private ZonedDateTime enrollDate;
        private boolean servicesSet;
        private List<ProviderService> servicesValue;
        private boolean resourceIdsSet;
        private List<Long> resourceIdsValue;
        private Long coverageZone;
        private Integer rating;
        private Long qty;
        private Long total;
        private boolean favsSet;
        private List<Customer> favsValue;
        private boolean ratingsSet;
        private List<Rating> ratingsValue;
        private boolean portfolioSet;
        private List<MediaAlbum> portfolioValue;
        private Integer cancellations;
        private Long earned;

        /**
         * The constructor is package-private, so code outside this package obtains a builder
         * through Provider.builder().
         */
        ProviderBuilder()
        {
        }

        public ProviderBuilder id(final Long id)
        {
            this.id = id;
            return this;
        }

        public ProviderBuilder active(final Boolean active)
        {
            this.active = active;
            return this;
        }

        public ProviderBuilder org(final Org org)
        {
            this.org = org;
            return this;
        }

        public ProviderBuilder contacts(final Contacts contacts)
        {
            this.contacts = contacts;
            return this;
        }

        public ProviderBuilder adminHres(final Hres adminHres)
        {
            this.adminHres = adminHres;
            return this;
        }

        /**
         * Marks the value as set, so calloutCharge(null) makes build() produce a null
         * calloutCharge rather than FALSE.
         */
        public ProviderBuilder calloutCharge(final Boolean calloutCharge)
        {
            this.calloutChargeValue = calloutCharge;
            this.calloutChargeSet = true;
            return this;
        }

        public ProviderBuilder cancelHrs(final Integer cancelHrs)
        {
            this.cancelHrs = cancelHrs;
            return this;
        }

        public ProviderBuilder enrollDate(final ZonedDateTime enrollDate)
        {
            this.enrollDate = enrollDate;
            return this;
        }

        /**
         * Stores the list reference itself, so the built provider shares this list with the
         * caller.
         */
        public ProviderBuilder services(final List<ProviderService> services)
        {
            this.servicesValue = services;
            this.servicesSet = true;
            return this;
        }

        public ProviderBuilder resourceIds(final List<Long> resourceIds)
        {
            this.resourceIdsValue = resourceIds;
            this.resourceIdsSet = true;
            return this;
        }

        public ProviderBuilder coverageZone(final Long coverageZone)
        {
            this.coverageZone = coverageZone;
            return this;
        }

        public ProviderBuilder rating(final Integer rating)
        {
            this.rating = rating;
            return this;
        }

        public ProviderBuilder qty(final Long qty)
        {
            this.qty = qty;
            return this;
        }

        public ProviderBuilder total(final Long total)
        {
            this.total = total;
            return this;
        }

        public ProviderBuilder favs(final List<Customer> favs)
        {
            this.favsValue = favs;
            this.favsSet = true;
            return this;
        }

        public ProviderBuilder ratings(final List<Rating> ratings)
        {
            this.ratingsValue = ratings;
            this.ratingsSet = true;
            return this;
        }

        public ProviderBuilder portfolio(final List<MediaAlbum> portfolio)
        {
            this.portfolioValue = portfolio;
            this.portfolioSet = true;
            return this;
        }

        public ProviderBuilder cancellations(final Integer cancellations)
        {
            this.cancellations = cancellations;
            return this;
        }

        public ProviderBuilder earned(final Long earned)
        {
            this.earned = earned;
            return this;
        }

        /**
         * Builds the provider; fields that were never set get their defaults.
         */
        public Provider build()
        {
            // For each defaulted field, build() uses the stored value when its flag is set, and
            // otherwise calls the matching default factory. For example, builder().build() gives
            // calloutCharge FALSE and five empty lists, while builder().services(null).build()
            // gives null services. Building twice yields unset lists as new empty lists each time,
            // but set lists as the same instance in both results.
            Boolean calloutCharge = this.calloutChargeValue;
            if (!this.calloutChargeSet)
            {
                calloutCharge = Provider.defaultCalloutCharge();
            }
            List<ProviderService> services = this.servicesValue;
            if (!this.servicesSet)
            {
                services = Provider.defaultServices();
            }
            List<Long> resourceIds = this.resourceIdsValue;
            if (!this.resourceIdsSet)
            {
                resourceIds = Provider.defaultResourceIds();
            }
            List<Customer> favs = this.favsValue;
            if (!this.favsSet)
            {
                favs = Provider.defaultFavs();
            }
            List<Rating> ratings = this.ratingsValue;
            if (!this.ratingsSet)
            {
                ratings = Provider.defaultRatings();
            }
            List<MediaAlbum> portfolio = this.portfolioValue;
            if (!this.portfolioSet)
            {
                portfolio = Provider.defaultPortfolio();
            }
            // The argument order must match the all-arguments constructor exactly. Neighbouring
            // parameters qty and total are both Long, so swapping them would still compile.
            return new Provider(this.id, this.active, this.org, this.contacts, this.adminHres, calloutCharge,
                            this.cancelHrs, this.enrollDate, services, resourceIds, this.coverageZone,
                            this.rating, this.qty, this.total, favs, ratings, portfolio,
                            this.cancellations, this.earned);
        }

        @Override
        public String toString()
        {
            // Prints the raw stored values, so fields not yet set show null rather than their
            // default. The Set flags are not shown.
            return "Provider.ProviderBuilder(id=" + this.id + ", active=" + this.active + ", org=" + this.org
                            + ", contacts=" + this.contacts + ", adminHres=" + this.adminHres + ", calloutCharge$value="
                            + this.calloutChargeValue + ", cancelHrs=" + this.cancelHrs + ", enrollDate="
                            + this.enrollDate + ", services$value=" + this.servicesValue + ", resourceIds$value="
                            + this.resourceIdsValue + ", coverageZone=" + this.coverageZone + ", rating=" + this.rating
                            + ", qty=" + this.qty + ", total=" + this.total + ", favs$value=" + this.favsValue
                            + ", ratings$value=" + this.ratingsValue + ", portfolio$value=" + this.portfolioValue
                            + ", cancellations=" + this.cancellations + ", earned=" + this.earned + ")";
        }
    }
}
