/*
 * Lists the keys of an hres public profile and pairs each key with a default string value. The
 * values are held in a static map and read through one lookup method. The keys repeat the
 * applicant profile's set and add WORK_HOURS and OFF_TIME. All twenty-one constants have one entry
 * each.
 */
package eac.qloga.p4p.hres.enums;

import java.util.Map;

public enum HresPublicProfileKey {

	P4P_HRES_PPROFILE_FNAME,
	P4P_HRES_PPROFILE_MNAME,
	P4P_HRES_PPROFILE_SNAME,
	P4P_HRES_PPROFILE_LINE1,
	P4P_HRES_PPROFILE_LINE2,
	P4P_HRES_PPROFILE_LINE3,
	P4P_HRES_PPROFILE_LINE4,
	P4P_HRES_PPROFILE_TOWN,
	P4P_HRES_PPROFILE_POSTCODE,
	P4P_HRES_PPROFILE_COUNTRY,
	P4P_HRES_PPROFILE_PHONE,
	P4P_HRES_PPROFILE_EMAIL,
	P4P_HRES_PPROFILE_VERIFICATIONS,
	P4P_HRES_PPROFILE_GENDER,
	P4P_HRES_PPROFILE_ACTIVE,
	P4P_HRES_PPROFILE_BLOCKED,
	P4P_HRES_PPROFILE_LANGS,
	P4P_HRES_PPROFILE_AVATAR,
	P4P_HRES_PPROFILE_REG_DATE,
	P4P_HRES_PPROFILE_WORK_HOURS,
	P4P_HRES_PPROFILE_OFF_TIME

	,;
	/**
	 * The map from Map.ofEntries is unmodifiable. FNAME and SNAME default to "full" and MNAME to
	 * "none". The rest default to "true" or "false" as text, and both added keys are "true".
	 */
	public static Map<HresPublicProfileKey, String> defaults = Map.ofEntries(
			Map.entry(P4P_HRES_PPROFILE_FNAME, "full"),
			Map.entry(P4P_HRES_PPROFILE_MNAME, "none"),
			Map.entry(P4P_HRES_PPROFILE_SNAME, "full"),
			Map.entry(P4P_HRES_PPROFILE_LINE1, "true"),
			Map.entry(P4P_HRES_PPROFILE_LINE2, "true"),
			Map.entry(P4P_HRES_PPROFILE_LINE3, "true"),
			Map.entry(P4P_HRES_PPROFILE_LINE4, "true"),
			Map.entry(P4P_HRES_PPROFILE_TOWN, "true"),
			Map.entry(P4P_HRES_PPROFILE_POSTCODE, "true"),
			Map.entry(P4P_HRES_PPROFILE_COUNTRY, "true"),
			Map.entry(P4P_HRES_PPROFILE_PHONE, "false"),
			Map.entry(P4P_HRES_PPROFILE_EMAIL, "false"),
			Map.entry(P4P_HRES_PPROFILE_VERIFICATIONS, "true"),
			Map.entry(P4P_HRES_PPROFILE_GENDER, "false"),
			Map.entry(P4P_HRES_PPROFILE_ACTIVE, "true"),
			Map.entry(P4P_HRES_PPROFILE_BLOCKED, "true"),
			Map.entry(P4P_HRES_PPROFILE_LANGS, "true"),
			Map.entry(P4P_HRES_PPROFILE_AVATAR, "false"),
			Map.entry(P4P_HRES_PPROFILE_REG_DATE, "true"),
			Map.entry(P4P_HRES_PPROFILE_WORK_HOURS, "true"),
			Map.entry(P4P_HRES_PPROFILE_OFF_TIME, "true"));

	/**
	 * This is a plain map lookup: P4P_HRES_PPROFILE_OFF_TIME gives "true".
	 */
	public static String getDefault(HresPublicProfileKey key) {
		return defaults.get(key);
	}

}
