/*
 * Holds a list of status records as history and a separate single status record, with plain
 * getters and setters; Jackson omits either one when it is null.
 */
package eac.qloga.p4p.core.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import eac.qloga.bare.dto.StatusRecord;

import java.util.List;

@JsonInclude(value = JsonInclude.Include.NON_NULL)

public class LifeCycled
{
    private List<StatusRecord> history;
    private StatusRecord statusRecord;

    public List<StatusRecord> getHistory()
    {
        return history;
    }

    public StatusRecord getStatusRecord()
    {
        return statusRecord;
    }

   
   public void setHistory(List<StatusRecord> history) {
      this.history = history;
   }

   public void setStatusRecord(StatusRecord statusRecord) {
      this.statusRecord = statusRecord;
   }

}
