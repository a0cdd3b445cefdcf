/*
 * Gives typed access to one annotation's attributes: dates parse as ISO local date-times and
 * results as RResultType constant names, each on every getter call, while other attributes come
 * back as stored strings. The similar annotation is a link set after construction, which Differ
 * uses to pair a base annotation with its compared counterpart.
 */
package lorrevo.MXAM_Report_Comparison.utils.reportdiffer.model.annotation;

import com.modelengineers.mxam.core.export.xml.report.reloadable.RReport.RResultType;

import java.time.LocalDateTime;
import java.util.Map;

/** One annotation of a report, read from its attributes. An absent attribute gives null. */
public class ReportAnnotation {

    private final Map<String, String> attributes;
    /**
     * Null until set.
     */
    private ReportAnnotation similarAnnotation;

    public ReportAnnotation(Map<String, String> attributes) {
        this.attributes = attributes;
    }

    /**
     * Shares, not copies, the attribute map, and keeps the similar link.
     */
    public ReportAnnotation(ReportAnnotation reportAnnotation) {
        this(reportAnnotation.attributes);
        similarAnnotation = reportAnnotation.similarAnnotation;
    }

    public String getName() {
        return attributes.get("name");
    }

    public LocalDateTime getDate() {
        return getDateTime("created");
    }

    public RResultType getResultFrom() {
        return getResultType("resultFrom");
    }

    public RResultType getResultTo() {
        return getResultType("resultTo");
    }

    public String getComment() {
        return attributes.get("comment");
    }

    public LocalDateTime getModifiedDate() {
        return getDateTime("modified");
    }

    public String getAuthor() {
        return attributes.get("author");
    }

    public String getNameOfRefFinding() {
        return attributes.get("finding");
    }

    public String getArtifactOfRefFinding() {
        return attributes.get("artifact");
    }

    public String getArtifactPathOfRefFinding() {
        return attributes.get("artifactPath");
    }

    /** The counterpart of this annotation in the other report. */
    public ReportAnnotation getSimilarAnnotation() {
        return similarAnnotation;
    }

    public void setSimilarAnnotation(ReportAnnotation similarAnnotation) {
        this.similarAnnotation = similarAnnotation;
    }

    private LocalDateTime getDateTime(String name) {
        String value = attributes.get(name);
        // A value such as 2024-03-01T10:00:00 parses; a malformed one throws
        // DateTimeParseException here, not at construction.
        return value == null ? null : LocalDateTime.parse(value);
    }

    private RResultType getResultType(String name) {
        String value = attributes.get(name);
        // valueOf needs the exact constant name such as PASSED; other text, lower case included,
        // throws IllegalArgumentException.
        return value == null ? null : RResultType.valueOf(value);
    }
}
