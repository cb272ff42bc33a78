/*
 * Lists the keys of an applicant's public profile and pairs each key with a default string value.
 * The values are held in a static map and read back through one lookup method. Each of the
 * nineteen constants has exactly one map entry, so a lookup with a real key always finds a value.
 */
package eac.qloga.p4p.hres.enums;

import java.util.Map;

public enum ApplicantPublicProfileKey {

	P4P_APPL_PPROFILE_FNAME,
	P4P_APPL_PPROFILE_MNAME,
	P4P_APPL_PPROFILE_SNAME,
	P4P_APPL_PPROFILE_LINE1,
	P4P_APPL_PPROFILE_LINE2,
	P4P_APPL_PPROFILE_LINE3,
	P4P_APPL_PPROFILE_LINE4,
	P4P_APPL_PPROFILE_TOWN,
	P4P_APPL_PPROFILE_POSTCODE,
	P4P_APPL_PPROFILE_COUNTRY,
	P4P_APPL_PPROFILE_PHONE,
	P4P_APPL_PPROFILE_EMAIL,
	P4P_APPL_PPROFILE_VERIFICATIONS,
	P4P_APPL_PPROFILE_GENDER,
	P4P_APPL_PPROFILE_ACTIVE,
	P4P_APPL_PPROFILE_BLOCKED,
	P4P_APPL_PPROFILE_LANGS,
	P4P_APPL_PPROFILE_AVATAR,
	P4P_APPL_PPROFILE_REG_DATE

	,;
	/**
	 * Map.ofEntries builds an unmodifiable map. The name keys hold "full" or "none" and every
	 * other key holds "true" or "false", all as text, so callers compare strings rather than
	 * booleans.
	 */
	public static Map<ApplicantPublicProfileKey, String> defaults = Map.ofEntries(
			Map.entry(P4P_APPL_PPROFILE_FNAME, "full"),
			Map.entry(P4P_APPL_PPROFILE_MNAME, "none"),
			Map.entry(P4P_APPL_PPROFILE_SNAME, "full"),
			Map.entry(P4P_APPL_PPROFILE_LINE1, "true"),
			Map.entry(P4P_APPL_PPROFILE_LINE2, "true"),
			Map.entry(P4P_APPL_PPROFILE_LINE3, "true"),
			Map.entry(P4P_APPL_PPROFILE_LINE4, "true"),
			Map.entry(P4P_APPL_PPROFILE_TOWN, "true"),
			Map.entry(P4P_APPL_PPROFILE_POSTCODE, "true"),
			Map.entry(P4P_APPL_PPROFILE_COUNTRY, "true"),
			Map.entry(P4P_APPL_PPROFILE_PHONE, "false"),
			Map.entry(P4P_APPL_PPROFILE_EMAIL, "false"),
			Map.entry(P4P_APPL_PPROFILE_VERIFICATIONS, "true"),
			Map.entry(P4P_APPL_PPROFILE_GENDER, "false"),
			Map.entry(P4P_APPL_PPROFILE_ACTIVE, "true"),
			Map.entry(P4P_APPL_PPROFILE_BLOCKED, "true"),
			Map.entry(P4P_APPL_PPROFILE_LANGS, "true"),
			Map.entry(P4P_APPL_PPROFILE_AVATAR, "false"),
			Map.entry(P4P_APPL_PPROFILE_REG_DATE, "true"));

	/**
	 * This is a plain map lookup: for example, P4P_APPL_PPROFILE_PHONE gives "false".
	 */
	public static String getDefault(ApplicantPublicProfileKey key) {
		return defaults.get(key);
	}

}
