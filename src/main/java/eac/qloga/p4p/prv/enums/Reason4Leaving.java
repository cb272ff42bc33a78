/*
 * Lists the reasons a resource can leave a provider.
 */
package eac.qloga.p4p.prv.enums;

public enum Reason4Leaving {
    END_OF_CONTRACT,
    FIRED,
    QUIT;
}
