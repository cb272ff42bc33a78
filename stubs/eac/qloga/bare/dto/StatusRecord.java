// Stand-in for the outside eac.qloga.bare library, which no registry serves: only what this library calls.
package eac.qloga.bare.dto;

import eac.qloga.bare.enums.ActorsEnum;

import java.time.ZonedDateTime;

import lombok.Data;

/** One entry of a life cycle: who did which action (a constant name) and the status it led to. */
@Data
public class StatusRecord {
    private ZonedDateTime date;
    private ActorsEnum actor;
    private Long actorId;
    private String action;
    private String note;
    private String status;
}
