/*
 * Pairs two reports' annotations that match on identity but differ otherwise. Two annotations are
 * similar when all five keys in SIMILARITY_ATTRIBUTES are equal, with absence on both sides
 * counting as equal; a similar pair is kept only if the full attribute maps differ too. Every base
 * annotation is tried against every compared one, so a base annotation with two such counterparts
 * gives two entries.
 */
package lorrevo.MXAM_Report_Comparison.utils.reportdiffer.differ;

import com.modelengineers.mxam.core.export.xml.report.reloadable.RReport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lorrevo.MXAM_Report_Comparison.utils.reportdiffer.model.annotation.ReportAnnotation;

public class Differ {

    private static final List<String> SIMILARITY_ATTRIBUTES = List.of("name", "created", "finding", "artifact", "artifactPath");

    private final RReport baseReport;
    private final RReport comparedReport;

    public Differ(RReport baseReport, RReport comparedReport) {
        this.baseReport = baseReport;
        this.comparedReport = comparedReport;
    }

    /**
     * The base report's annotations, in order, whose similar annotation in the compared report has
     * other attributes, each with that compared annotation as its similar one.
     */
    public List<ReportAnnotation> getModifiedAnnotations() {
        List<ReportAnnotation> modified = new ArrayList<>();
        for (Map<String, String> base : baseReport.getAnnotations()) {
            for (Map<String, String> compared : comparedReport.getAnnotations()) {
                // Example: {name=a, created=t, comment=x} against {name=a, created=t, comment=y}
                // is similar but not equal, so one entry is added.
                if (isSimilar(base, compared) && !base.equals(compared)) {
                    ReportAnnotation annotation = new ReportAnnotation(base);
                    annotation.setSimilarAnnotation(new ReportAnnotation(compared));
                    modified.add(annotation);
                }
            }
        }
        return modified;
    }

    private static boolean isSimilar(Map<String, String> base, Map<String, String> compared) {
        return SIMILARITY_ATTRIBUTES.stream().allMatch(name -> Objects.equals(base.get(name), compared.get(name)));
    }
}
