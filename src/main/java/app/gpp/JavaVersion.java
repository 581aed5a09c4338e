/*
 * Parses the running Java major version once, at class load, from the java.version property. It
 * falls back to the leading digits and finally to 6; for example, "1.8.0_292" gives 8 and "17.0.2"
 * gives 17.
 */
package app.gpp;

public final class JavaVersion {
    public static final int MAJOR_VERSION;

    static {
        int i;
        String property = System.getProperty("java.version");
        int parseInt;
        try {
            String[] split = property.split("[._]");
            parseInt = Integer.parseInt(split[0]);
            if (parseInt == 1 && split.length > 1) {
                parseInt = Integer.parseInt(split[1]);
            }
        } catch (NumberFormatException e) {
            parseInt = -1;
        }
        // Covers values such as "11-ea", where the split leaves "11-ea" unparsable; its leading
        // digits give 11.
        if (parseInt == -1) {
            try {
                StringBuilder sb = new StringBuilder();
                for (i = 0; i < property.length(); i++) {
                    char charAt = property.charAt(i);
                    if (!Character.isDigit(charAt)) {
                        break;
                    }
                    sb.append(charAt);
                }
                parseInt = Integer.parseInt(sb.toString());
            } catch (NumberFormatException e2) {
            }
        }
        // With no leading digits, the version defaults to 6.
        if (parseInt == -1) {
            parseInt = 6;
        }
        MAJOR_VERSION = parseInt;
    }
}
