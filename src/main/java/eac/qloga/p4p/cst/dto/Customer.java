/*
 * Holds a customer record that Spring Data Redis stores in the "P4PCustomer" keyspace, keyed by
 * id, and that Jackson writes without its null fields. Instances come from three constructors or
 * the nested builder, and these differ only in how favs and ratingsByCat start. The no-argument
 * constructor and an unset builder field give fresh empty lists, Customer(Long) leaves both null,
 * and the all-arguments constructor keeps whatever it is given. Equality and hashing use the id
 * alone, so two objects with the same id but different data count as one customer in sets and
 * maps.
 */
package eac.qloga.p4p.cst.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import eac.qloga.bare.dto.OptionalField;
import eac.qloga.p4p.core.dto.Rating;
import eac.qloga.p4p.prv.dto.Provider;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import org.springframework.data.annotation.Id;
import org.springframework.data.redis.core.RedisHash;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.format.annotation.NumberFormat;

/**
 * NON_NULL drops null fields from JSON, so a Customer made with Customer(Long) serializes without
 * favs and ratingsByCat.
 */
@RedisHash("P4PCustomer")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Customer {
    
    @NumberFormat
    @Id
    private Long id;

    @NumberFormat
    private Long personId;  //  Id de la persona fisica o juridica

    @OptionalField
    private Boolean active; // Cuenta activa o bloqueada
    
    @OptionalField
    @DateTimeFormat(iso=DateTimeFormat.ISO.DATE_TIME)
    private ZonedDateTime enrollDate; // Fecha y hora de alta como cliente
    
    @OptionalField
    private List<Provider> favs;  // Proveedores favoritos
    
    @OptionalField
    private Integer rating; // Apreciacion promedio en servicios
    
    @OptionalField
    private Long qty; // Cantidad de servicios contratados

    @OptionalField
    private Long total;  // Monto acumulado gastado/contratado
    
    @OptionalField
    List<Rating> ratingsByCat;  // Valoraciones por categoría

    /**
     * Sets only the id; every other field, the two lists included, stays null, unlike the
     * no-argument constructor.
     */
    public Customer(Long id) {
        this.id = id;
    }

    /**
     * Returns a new list on each call so no two customers share one mutable default list; both the
     * no-argument constructor and build() rely on this.
     */
    private static List<Provider> defaultFavs(){
        return new ArrayList<>();
    }

    private static List<Rating> defaultRatingsByCat(){
        return new ArrayList<>();
    }

    public static CustomerBuilder builder() {
        return new CustomerBuilder();
    }
    
    public Long getId() {
        return this.id;
    }
    
    public Long getPersonId() {
        return this.personId;
    }
    
    public Boolean getActive() {
        return this.active;
    }
    
    public ZonedDateTime getEnrollDate() {
        return this.enrollDate;
    }
    
    /**
     * Returns the stored list itself, so a caller that changes it changes this customer.
     */
    public List<Provider> getFavs() {
        return this.favs;
    }

    public Integer getRating() {
        return this.rating;
    }

    public Long getQty() {
        return this.qty;
    }
    
    public Long getTotal() {
        return this.total;
    }
    
    public List<Rating> getRatingsByCat() {
        return this.ratingsByCat;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setPersonId(final Long personId) {
        this.personId = personId;
    }

    public void setActive(final Boolean active) {
        this.active = active;
    }

    public void setEnrollDate(final ZonedDateTime enrollDate) {
        this.enrollDate = enrollDate;
    }

    public void setFavs(final List<Provider> favs) {
        this.favs = favs;
    }

    public void setRating(final Integer rating) {
        this.rating = rating;
    }

    public void setQty(final Long qty) {
        this.qty = qty;
    }

    public void setTotal(final Long total) {
        this.total = total;
    }

    public void setRatingsByCat(final List<Rating> ratingsByCat) {
        this.ratingsByCat = ratingsByCat;
    }

    @Override
    public String toString() {
        return "Customer(id=" + this.getId() + ", personId=" + this.getPersonId() + ", active=" + this.getActive() + ", enrollDate=" + this.getEnrollDate() + ", favs=" + this.getFavs() + ", rating=" + this.getRating() + ", qty=" + this.getQty() + ", total=" + this.getTotal() + ", ratingsByCat=" + this.getRatingsByCat() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        // Compares ids only: personId, the lists and the totals are ignored, and two customers
        // whose ids are both null are equal.
        if (o == this) return true;
        if (!(o instanceof Customer)) return false;
        final Customer other = (Customer) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality in both directions, keeping equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object thisId = this.getId();
        final Object otherId = other.getId();
        if (thisId == null ? otherId != null : !thisId.equals(otherId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof Customer;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing the id alone: id 7 gives 1 * 59 + 7 = 66, and a null id gives
        // 59 + 43 = 102.
        final int PRIME = 59;
        int result = 1;
        final Object thisId = this.getId();
        result = result * PRIME + (thisId == null ? 43 : thisId.hashCode());
        return result;
    }

    /**
     * Starts both lists empty, so code that adds to favs or ratingsByCat needs no null check; the
     * other fields stay null.
     */
    public Customer() {
        this.favs = defaultFavs();
        this.ratingsByCat = defaultRatingsByCat();
    }

    /**
     * Stores each argument as given, nulls and list references included; build() ends here once it
     * has chosen the lists.
     */
    public Customer(final Long id, final Long personId, final Boolean active, final ZonedDateTime enrollDate,
            final List<Provider> favs, final Integer rating, final Long qty, final Long total,
            final List<Rating> ratingsByCat) {
        this.id = id;
        this.personId = personId;
        this.active = active;
        this.enrollDate = enrollDate;
        this.favs = favs;
        this.rating = rating;
        this.qty = qty;
        this.total = total;
        this.ratingsByCat = ratingsByCat;
    }

    public static class CustomerBuilder {
        private Long id;
        private Long personId;
        private Boolean active;
        private ZonedDateTime enrollDate;
        /**
         * Becomes true once favs(...) runs, even with a null argument, so build() can tell an
         * explicit null from no call.
         */
        private boolean favsSet;
        private List<Provider> favsValue;
        private Integer rating;
        private Long qty;
        private Long total;
        private boolean ratingsByCatSet;
        private List<Rating> ratingsByCatValue;

        CustomerBuilder() {
        }

        public CustomerBuilder id(final Long id) {
            this.id = id;
            return this;
        }

        public CustomerBuilder personId(final Long personId) {
            this.personId = personId;
            return this;
        }

        public CustomerBuilder active(final Boolean active) {
            this.active = active;
            return this;
        }

        public CustomerBuilder enrollDate(final ZonedDateTime enrollDate) {
            this.enrollDate = enrollDate;
            return this;
        }

        public CustomerBuilder favs(final List<Provider> favs) {
            this.favsValue = favs;
            this.favsSet = true;
            return this;
        }

        public CustomerBuilder rating(final Integer rating) {
            this.rating = rating;
            return this;
        }

        public CustomerBuilder qty(final Long qty) {
            this.qty = qty;
            return this;
        }

        public CustomerBuilder total(final Long total) {
            this.total = total;
            return this;
        }

        public CustomerBuilder ratingsByCat(final List<Rating> ratingsByCat) {
            this.ratingsByCatValue = ratingsByCat;
            this.ratingsByCatSet = true;
            return this;
        }

        /**
         * An explicit list value, even null, wins; otherwise a fresh empty list is used. For
         * example, builder().id(5L).build() has two empty lists, while
         * builder().favs(null).build() has favs null.
         */
        public Customer build() {
            List<Provider> favs = this.favsValue;
            if (!this.favsSet) {
                favs = Customer.defaultFavs();
            }
            List<Rating> ratingsByCat = this.ratingsByCatValue;
            if (!this.ratingsByCatSet) {
                ratingsByCat = Customer.defaultRatingsByCat();
            }
            return new Customer(id, personId, active, enrollDate, favs, rating, qty, total, ratingsByCat);
        }

        @Override
        public String toString() {
            // Prints the raw builder fields, so an unset list shows as null here even though
            // build() would supply an empty one.
            return "Customer.CustomerBuilder(id=" + this.id + ", personId=" + this.personId + ", active=" + this.active + ", enrollDate=" + this.enrollDate + ", favs$value=" + this.favsValue + ", rating=" + this.rating + ", qty=" + this.qty + ", total=" + this.total + ", ratingsByCat$value=" + this.ratingsByCatValue + ")";
        }
    }

}
