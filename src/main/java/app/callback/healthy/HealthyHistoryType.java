/*
 * Lists three kinds of health history, each pairing a display label with a numeric code.
 */
package app.callback.healthy;

public enum HealthyHistoryType {

    SURGERY("手术史", 2),
    ALLERGIC("过敏史", 1),
    FAMILY_DISEASE("家族病史", 3);

    /**
     * Codes do not follow declaration order: ALLERGIC is 1, SURGERY 2, FAMILY_DISEASE 3.
     */
    public int code;
    public String label;

    HealthyHistoryType(String label, int code) {
        this.code = code;
        this.label = label;
    }
}
