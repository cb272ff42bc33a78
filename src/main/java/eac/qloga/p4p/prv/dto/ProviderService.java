/*
 * Describes one service entry offered by a provider. It is stored in Redis under the
 * "P4PProviderService" keyspace and written to JSON without null properties. It extends CachedDTO,
 * which supplies its id, and equality and hashing use that id only, so an entry matches another
 * ProviderService or a PrvServiceEN carrying the same id. Objects come from the Lombok builder or
 * from two explicit constructors. Through the no-argument constructor, or the builder via
 * @Builder.Default, catcher defaults to true and conditions to a new empty HashSet.
 */
package eac.qloga.p4p.prv.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import eac.qloga.bare.dto.CachedDTO;
import eac.qloga.bare.dto.OptionalField;
import eac.qloga.p4p.prv.jpa.PrvServiceEN;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import javax.validation.constraints.NotNull;

import lombok.Builder;
import lombok.experimental.SuperBuilder;

import org.springframework.data.redis.core.RedisHash;
import org.springframework.format.annotation.NumberFormat;

@SuperBuilder
@JsonInclude(JsonInclude.Include.NON_NULL)

@RedisHash("P4PProviderService")

public class ProviderService extends CachedDTO
{

    @NotNull
    @NumberFormat
    private Long qServiceId;

    /**
     * When catcher is not given, the builder falls back to defaultCatcher(); an explicitly passed
     * null is kept as null.
     */
    @OptionalField
    @Builder.Default
    private Boolean catcher = defaultCatcher();

    @OptionalField
    @Builder.Default
    private Set<Long> conditions = defaultConditions();

    @NotNull
    @NumberFormat
    private Long unitCost;
    private Boolean unitTimed;
    @NotNull
    @NumberFormat
    private Long timeNorm;

    /**
     * Equal to another ProviderService or a PrvServiceEN with the same id.
     */
    @Override
    public boolean equals(final Object o)
    {
        // A service with a null id is equal only to itself.
        if (this == o)
        {
            return true;
        }
        // After the same-reference check, a null argument or a null own id both give false, so ids
        // are compared only when this id is non-null.
        if ((Objects.isNull(o)) || (Objects.isNull(this.getId())))
        {
            return false;
        }
        if (o instanceof ProviderService)
        {
            return this.getId()
                       .equals(((ProviderService) o).getId());
        }
        // A PrvServiceEN with the same id is also accepted as equal; any other type gives false.
        if (o instanceof PrvServiceEN)
        {
            return this.getId()
                       .equals(((PrvServiceEN) o).getId());
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Hashes the inherited id, using 0 when it is null, so instances that are equal by id
        // share a hash.
        return (Objects.isNull(this.id) ? 0 : this.id.hashCode());
    }

    private static Boolean defaultCatcher()
    {
        return true;
    }

    /**
     * Returns a new HashSet on every call, so instances never share one conditions set.
     */
    private static Set<Long> defaultConditions()
    {
        return new HashSet<>();
    }

    /**
     * @return the qServiceId
     */
    @NotNull
    @JsonProperty("qServiceId")
    public Long getQServiceId()
    {
        // @JsonProperty fixes the JSON name as qServiceId. Jackson's bean naming would otherwise
        // derive a different casing from getQServiceId.
        return qServiceId;
    }

    /**
     * @return the catcher
     */
    public Boolean getCatcher()
    {
        return catcher;
    }

    /**
     * @return the conditions
     */
    public Set<Long> getConditions()
    {
        return conditions;
    }

    /**
     * @return the unitCost
     */
    @NotNull
    public Long getUnitCost()
    {
        return unitCost;
    }

    /**
     * @return the unitTimed
     */
    public Boolean getUnitTimed()
    {
        return unitTimed;
    }

    /**
     * @return the timeNorm
     */
    @NotNull
    public Long getTimeNorm()
    {
        return timeNorm;
    }

    /**
     * @param qServiceId
     *            the qServiceId to set
     */
    public void setQServiceId(@NotNull final Long qServiceId)
    {
        this.qServiceId = qServiceId;
    }

    /**
     * @param catcher
     *            the catcher to set
     */
    public void setCatcher(final Boolean catcher)
    {
        this.catcher = catcher;
    }

    /**
     * @param conditions
     *            the conditions to set
     */
    public void setConditions(final Set<Long> conditions)
    {
        this.conditions = conditions;
    }

    /**
     * @param unitCost
     *            the unitCost to set
     */
    public void setUnitCost(@NotNull final Long unitCost)
    {
        this.unitCost = unitCost;
    }

    /**
     * @param unitTimed
     *            the unitTimed to set
     */
    public void setUnitTimed(final Boolean unitTimed)
    {
        this.unitTimed = unitTimed;
    }

    /**
     * @param timeNorm
     *            the timeNorm to set
     */
    public void setTimeNorm(@NotNull final Long timeNorm)
    {
        this.timeNorm = timeNorm;
    }

    /**
     * Assigns all six arguments as given, with no defaults, so a null catcher or null conditions
     * stay null.
     */
    public ProviderService(@NotNull final Long qServiceId, final Boolean catcher, final Set<Long> conditions,
                           @NotNull final Long unitCost, final Boolean unitTimed, @NotNull final Long timeNorm)
    {
        super();
        this.qServiceId = qServiceId;
        this.catcher = catcher;
        this.conditions = conditions;
        this.unitCost = unitCost;
        this.unitTimed = unitTimed;
        this.timeNorm = timeNorm;
    }

    /**
     * The other fields, including qServiceId, unitCost and timeNorm, stay null until they are set.
     */
    public ProviderService()
    {
        super();
        this.catcher = ProviderService.defaultCatcher();
        this.conditions = ProviderService.defaultConditions();
    }

}
