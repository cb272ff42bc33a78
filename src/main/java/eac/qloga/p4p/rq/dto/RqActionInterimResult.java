/*
 * Carries a request entity together with an optional result object or warning between steps of
 * handling a request action. RqActionResult reads the result and warning from it.
 */
package eac.qloga.p4p.rq.dto;

import eac.qloga.p4p.rq.jpa.RqEN;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class RqActionInterimResult {
  RqEN rqEN; Object result; String warning;

  public RqActionInterimResult(RqEN rqEN) {
    this.rqEN = rqEN;
  }

  public RqActionInterimResult(RqEN rqEN, Object result) {
    this.rqEN = rqEN;
    this.result = result;
  }

  /**
   * Overload resolution picks this constructor for a String second argument, so a String meant as
   * a result is stored as the warning.
   */
  public RqActionInterimResult(RqEN rqEN, String warning) {
    this.rqEN = rqEN;
    this.warning = warning;
  }

  public RqEN getRqEN() {
    return rqEN;
  }

  public Object getResult() {
    return result;
  }

  public String getWarning() {
    return warning;
  }
}
