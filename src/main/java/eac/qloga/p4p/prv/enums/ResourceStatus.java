/*
 * Lists the states of a resource's tie to a provider.
 */
package eac.qloga.p4p.prv.enums;

public enum ResourceStatus {
  HIRED,
  LEFT,
  OWNER,
  ;
}
