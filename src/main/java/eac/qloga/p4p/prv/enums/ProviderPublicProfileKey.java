/*
 * Lists the provider public profile settings and holds each one's default as a string.
 */
package eac.qloga.p4p.prv.enums;

import java.util.Map;

public enum ProviderPublicProfileKey {
  P4P_PRV_PPROFILE_PHONE,
  P4P_PRV_PPROFILE_OFFTIME,
  ;
  public static Map<ProviderPublicProfileKey, String> defaults;

  static {
    defaults = Map.ofEntries(
        Map.entry(P4P_PRV_PPROFILE_PHONE, "false"),
        Map.entry(P4P_PRV_PPROFILE_OFFTIME, "true")
    );
  }

  /**
   * Returns "false" for the phone key and "true" for the off-time key.
   */
  public static String getDefault(ProviderPublicProfileKey key) {
    return defaults.get(key);
  }
}
