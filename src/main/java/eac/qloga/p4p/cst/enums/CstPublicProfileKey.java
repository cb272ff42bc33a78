/*
 * Lists the keys of public profile display settings, and pairs each key with a default string
 * value that getDefault returns.
 */
package eac.qloga.p4p.cst.enums;

import java.util.Map;

public enum CstPublicProfileKey {
	
	P4P_CST_PPROFILE_FNAME, 
	P4P_CST_PPROFILE_MNAME, 
	P4P_CST_PPROFILE_SNAME, 
	P4P_CST_PPROFILE_LINE1, 
	P4P_CST_PPROFILE_LINE2, 
	P4P_CST_PPROFILE_LINE3, 
	P4P_CST_PPROFILE_LINE4, 
	P4P_CST_PPROFILE_TOWN, 
	P4P_CST_PPROFILE_POSTCODE, 
	P4P_CST_PPROFILE_COUNTRY, 
	P4P_CST_PPROFILE_PHONE, 
	P4P_CST_PPROFILE_EMAIL, 
	P4P_CST_PPROFILE_AVATAR, 
	
	P4P_CST_PPROFILE_RATING,
	P4P_CST_PPROFILE_QTY,
	P4P_CST_PPROFILE_ENROLLDATE,
	P4P_CST_PPROFILE_ACTIVE,
	
	;
	

	/**
	 * Each of the 17 constants has an entry here. Name keys take "full" or "none"; all other keys
	 * take "true" or "false", and only PHONE defaults to "false". Map.ofEntries builds an
	 * immutable map, so defaults cannot be changed in place.
	 */
	static public Map<CstPublicProfileKey, String> defaults = Map.ofEntries(
			Map.entry(P4P_CST_PPROFILE_FNAME, "full"), 
			Map.entry(P4P_CST_PPROFILE_MNAME, "none"), 
			Map.entry(P4P_CST_PPROFILE_SNAME, "full"), 
			Map.entry(P4P_CST_PPROFILE_AVATAR, "true"), 
			Map.entry(P4P_CST_PPROFILE_LINE1, "true"), 
			Map.entry(P4P_CST_PPROFILE_LINE2, "true"), 
			Map.entry(P4P_CST_PPROFILE_LINE3, "true"), 
			Map.entry(P4P_CST_PPROFILE_LINE4, "true"), 
			Map.entry(P4P_CST_PPROFILE_TOWN, "true"), 
			Map.entry(P4P_CST_PPROFILE_POSTCODE, "true"), 
			Map.entry(P4P_CST_PPROFILE_COUNTRY, "true"), 
			Map.entry(P4P_CST_PPROFILE_PHONE, "false"), 
			Map.entry(P4P_CST_PPROFILE_EMAIL, "true"), 
			
			Map.entry(P4P_CST_PPROFILE_RATING, "true"),
			Map.entry(P4P_CST_PPROFILE_QTY, "true"),
			Map.entry(P4P_CST_PPROFILE_ENROLLDATE, "true"),
			Map.entry(P4P_CST_PPROFILE_ACTIVE, "true")
			);
	
	/**
	 * Plain lookup in defaults, so getDefault(P4P_CST_PPROFILE_MNAME) returns "none".
	 */
	public static String getDefault(CstPublicProfileKey key) {
		return defaults.get(key);
	}

}
