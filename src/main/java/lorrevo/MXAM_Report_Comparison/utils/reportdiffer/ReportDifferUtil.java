/*
 * Static helper for null-tolerant date-time equality; the private constructor keeps it from being
 * instantiated.
 */
package lorrevo.MXAM_Report_Comparison.utils.reportdiffer;

import java.time.LocalDateTime;
import java.util.Objects;

public final class ReportDifferUtil {

    private ReportDifferUtil() {
    }

    /** Null-safe: two absent dates are equal. */
    public static boolean areEqual(LocalDateTime first, LocalDateTime second) {
        return Objects.equals(first, second);
    }
}
