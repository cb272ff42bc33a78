/*
 * Enumerates the field names that a public profile can expose.
 */
package eac.qloga.p4p.cst.enums;

public enum CstPublicProfileFields {
	
	ID, NAME, AVATAR, CONTACTS, VRFS, ACTIVE, ENROLL_DATE, 
	RATING,	ORDERS_QTY;

}
