/*
 * Names the columns of a request's services list; toString returns the constant name.
 */
package eac.qloga.p4p.rq.enums;

public enum RqServicesFields {
	ID,SERVICES,SERVICE_QID,SERVICE_NAME,SERVICE_UNIT_CODE,SERVICE_QTY;

	@Override
	public String toString() {
		return this.name();
	}
}
