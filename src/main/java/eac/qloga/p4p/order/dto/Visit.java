/*
 * Holds one visit's time of day, its current status record, and sets of status tracks and of
 * actions open to the provider and to the customer. Constructors chain from fewest to most
 * arguments, each setting one more field. The sets start as empty HashSets until a constructor or
 * setter replaces them.
 */
package eac.qloga.p4p.order.dto;

import eac.qloga.bare.dto.OptionalField;
import eac.qloga.bare.dto.StatusRecord;
import eac.qloga.p4p.order.enums.CstActionEnum;
import eac.qloga.p4p.order.enums.PrvActionEnum;

import java.time.LocalTime;
import java.util.HashSet;
import java.util.Set;

public class Visit {

    private LocalTime time;

    private StatusRecord status;

    @OptionalField
    private Set<StatusRecord> tracks = new HashSet<StatusRecord>();

    @OptionalField
    private Set<PrvActionEnum> prvActions = new HashSet<PrvActionEnum>();

    @OptionalField
    private Set<CstActionEnum> cstActions = new HashSet<CstActionEnum>();

    public Visit() {
    }

    public Visit(LocalTime time) {
        this();
        this.time = time;
    }

    public Visit(LocalTime time, StatusRecord status) {
        this(time);
        this.status = status;
    }

    public Visit(LocalTime time, StatusRecord status, Set<StatusRecord> tracks) {
        this(time, status);
        this.tracks = tracks;
    }

    public Visit(LocalTime time, StatusRecord status, Set<StatusRecord> tracks, Set<PrvActionEnum> prvActions,
            Set<CstActionEnum> cstActions) {
        // Tracks arrive through the three-argument constructor, then the two action sets overwrite
        // their empty defaults.
        this(time, status, tracks);
        this.prvActions = prvActions;
        this.cstActions = cstActions;
    }

    public LocalTime getTime() {
        return time;
    }

    public StatusRecord getStatus() {
        return status;
    }

    public Set<StatusRecord> getTracks() {
        return tracks;
    }

    public Set<PrvActionEnum> getPrvActions() {
        return prvActions;
    }

    public Set<CstActionEnum> getCstActions() {
        return cstActions;
    }

    public void setTime(LocalTime time) {
        this.time = time;
    }

    public void setStatus(StatusRecord status) {
        this.status = status;
    }

    public void setTracks(Set<StatusRecord> tracks) {
        this.tracks = tracks;
    }

    public void setPrvActions(Set<PrvActionEnum> prvActions) {
        this.prvActions = prvActions;
    }

    public void setCstActions(Set<CstActionEnum> cstActions) {
        this.cstActions = cstActions;
    }

}
