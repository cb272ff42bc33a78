/*
 * Wraps the request returned after an action with its result and warning; null fields are left out
 * of JSON.
 */
package eac.qloga.p4p.rq.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class RqActionResult {
  Rq request; Object result; String warning;

  /**
   * Takes the result and warning from the interim result but not its entity; the request is passed
   * separately. A null interimResult throws.
   */
  public RqActionResult(Rq request, RqActionInterimResult interimResult) {
    this.request = request;
    this.warning = interimResult.getWarning();
    this.result = interimResult.getResult();
  }

  public Rq getRequest() {
    return request;
  }

  public Object getResult() {
    return result;
  }

  public String getWarning() {
    return warning;
  }
}
