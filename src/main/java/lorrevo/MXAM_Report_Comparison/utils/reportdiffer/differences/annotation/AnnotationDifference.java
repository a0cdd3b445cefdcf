/*
 * Shared building blocks for annotation differences: formatting dates, appending message lines and
 * adding name/value rows, where a null value adds no row.
 */
package lorrevo.MXAM_Report_Comparison.utils.reportdiffer.differences.annotation;

import com.modelengineers.mxam.core.checkapi.NameValuePair;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import lorrevo.MXAM_Report_Comparison.utils.reportdiffer.differences.Difference;
import lorrevo.MXAM_Report_Comparison.utils.reportdiffer.model.annotation.ReportAnnotation;

/** A base report's annotation that differs; its similar annotation is the compared one. */
public abstract class AnnotationDifference extends ReportAnnotation implements Difference {

    /**
     * Shares the given annotation's attribute map and keeps its similar annotation.
     */
    protected AnnotationDifference(ReportAnnotation reportAnnotation) {
        super(reportAnnotation);
    }

    /** ISO date-time, or "" for none. */
    protected static String format(LocalDateTime date) {
        // For example 10:00 on 2024-03-01 formats as 2024-03-01T10:00:00, with seconds shown even
        // when zero.
        return date == null ? "" : date.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    }

    protected static void appendLine(StringBuilder info, String line) {
        // The newline goes before each line, so lines follow a heading without a trailing newline.
        info.append('\n').append(line);
    }

    protected static void addNonNullNvp(List<NameValuePair<String>> valuePairs, String name, Object value, boolean visible) {
        if (value != null) {
            valuePairs.add(new NameValuePair<>(name, value.toString(), visible));
        }
    }

    /** This annotation's own result rows, without "(Base)". */
    protected void addChangedResultNVP(List<NameValuePair<String>> valuePairs) {
        addNonNullNvp(valuePairs, "The annotation changed the result from", getResultFrom(), true);
        // With no to-result a row is still added, with an empty value, so exactly one to-result
        // row appears.
        if (getResultTo() == null) {
            valuePairs.add(new NameValuePair<>("The annotation does not change the result", "", true));
        }
        else {
            addNonNullNvp(valuePairs, "The annotation changed the result to", getResultTo(), true);
        }
    }
}
