/*
 * Turns each modified annotation into a warning finding that compares it with the annotation
 * returned by getSimilarAnnotation. create wraps a list of annotations one by one. The message
 * parameters and the name-value table are then rebuilt from the two annotations each time they are
 * requested. Values of this annotation carry a "(Base)" label and those of the other annotation
 * carry none. Base rows for comment, modification date and author appear only when the two values
 * differ. The same four comparison helpers drive both the summary text and the table, so both
 * report the same set of changes.
 */
package lorrevo.MXAM_Report_Comparison.report_annotation_differences.v01.implementation;

import com.modelengineers.mxam.core.checkapi.ElementResultEnum;
import com.modelengineers.mxam.core.checkapi.ElementResultMessages;
import com.modelengineers.mxam.core.checkapi.NameValuePair;
import com.modelengineers.mxam.core.export.xml.report.reloadable.RReport.RResultType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lorrevo.MXAM_Report_Comparison.utils.reportdiffer.ReportDifferUtil;
import lorrevo.MXAM_Report_Comparison.utils.reportdiffer.differences.annotation.AnnotationDifference;
import lorrevo.MXAM_Report_Comparison.utils.reportdiffer.model.annotation.ReportAnnotation;

public class ModifiedAnnotationDifference extends AnnotationDifference {

    public ModifiedAnnotationDifference(ReportAnnotation reportAnnotation) {
        super(reportAnnotation);
    }

    /**
     * Keeps input order, with one difference per annotation; an empty list yields an empty list.
     */
    public static List<ModifiedAnnotationDifference> create(List<ReportAnnotation> annotations) {
        List<ModifiedAnnotationDifference> annotationDifferences = new ArrayList<>();
        for (ReportAnnotation annotation : annotations) {
            annotationDifferences.add(new ModifiedAnnotationDifference(annotation));
        }
        return annotationDifferences;
    }

    @Override
    public String[] getMessageParameters() {
        // Builds the two values substituted into the message template: the formatted creation
        // date, and one appended line per differing aspect. The aspects are checked in the fixed
        // order result, comment, modification date, author. For example, if only comment and
        // author differ, the text holds exactly those two lines; if nothing differs, the second
        // parameter is empty.
        ReportAnnotation secondAnnotation = getSimilarAnnotation();
        StringBuilder info = new StringBuilder();
        if (isDifferentResultTo(secondAnnotation)) {
            appendLine(info, "The annotation result is different.");
        }
        if (isDifferentComment(secondAnnotation)) {
            appendLine(info, "The annotation comment is different.");
        }
        if (isDifferentModifiedDate(secondAnnotation)) {
            appendLine(info, "The date of last modification is different.");
        }
        if (isDifferentAuthor(secondAnnotation)) {
            appendLine(info, "The annotation author is different.");
        }

        return new String[] { format(getDate()), info.toString() };
    }

    @Override
    public String getMessageId() {
        return ReportAnnotationDifferences.MESSAGE_ID;
    }

    @Override
    public Class<? extends ElementResultMessages> getMessageClass() {
        return ReportAnnotationDifferencesMessages.class;
    }

    @Override
    public List<NameValuePair<String>> getNameValuePairs() {
        // The call order here fixes the row order of the table: name, creation date, result rows,
        // comment, artifact, artifact path, referenced finding, modification date, author.
        ReportAnnotation secondAnnotation = getSimilarAnnotation();
        List<NameValuePair<String>> valuePairs = new ArrayList<>();
        addAnnotationName(valuePairs);
        valuePairs.add(new NameValuePair<>("Creation date", format(getDate()), true));
        addResultChanges(secondAnnotation, valuePairs);
        addComment(valuePairs, secondAnnotation);
        addArtifact(valuePairs);
        addArtifactPath(valuePairs);
        addFinding(valuePairs);
        addModificationDate(valuePairs, secondAnnotation);
        addAuthor(valuePairs, secondAnnotation);

        return valuePairs;
    }

    @Override
    public ElementResultEnum getElementResultEnum() {
        // Every modified annotation is reported at warning level, whatever actually changed.
        return ElementResultEnum.WARNING;
    }

    private void addResultChanges(ReportAnnotation secondAnnotation, List<NameValuePair<String>> valuePairs) {
        // When the two target results differ, this shows the original result once, followed by
        // both targets with the base one labelled; otherwise the inherited addChangedResultNVP
        // produces the rows.
        if (isDifferentResultTo(secondAnnotation)) {
            addResultFrom(valuePairs);
            addResultTo(valuePairs, getResultTo(), true);
            addResultTo(valuePairs, secondAnnotation.getResultTo(), false);
        }
        else {
            addChangedResultNVP(valuePairs);
        }
    }

    private void addAnnotationName(List<NameValuePair<String>> valuePairs) {
        valuePairs.add(new NameValuePair<>("Annotation name", getName(), true));
    }

    private void addComment(List<NameValuePair<String>> valuePairs, ReportAnnotation secondAnnotation) {
        // The current comment row is always added and the base row precedes it only on a mismatch,
        // so equal comments appear once.
        if (isDifferentComment(secondAnnotation)) {
            valuePairs.add(new NameValuePair<>("(Base) Comment", getComment(), true));
        }
        valuePairs.add(new NameValuePair<>("Comment", secondAnnotation.getComment(), true));
    }

    private void addResultFrom(List<NameValuePair<String>> valuePairs) {
        addNonNullNvp(valuePairs, "The annotation changed the result from", getResultFrom(), true);
    }

    private void addResultTo(List<NameValuePair<String>> valuePairs, RResultType rResultType, boolean withBase) {
        String baseString = withBase ? "(Base) " : "";
        // A null target result becomes a row saying the result is not changed, with an empty
        // value, instead of being passed to addNonNullNvp.
        if (null == rResultType) {
            valuePairs.add(new NameValuePair<>(
                baseString + "The annotation does not change the result",
                "",
                true
            ));
        }
        else {
            addNonNullNvp(
                valuePairs,
                baseString + "The annotation changed the result to",
                rResultType,
                true
            );
        }
    }

    private void addArtifact(List<NameValuePair<String>> valuePairs) {
        valuePairs.add(new NameValuePair<>("Artifact", getArtifactOfRefFinding(), true));
    }

    private void addArtifactPath(List<NameValuePair<String>> valuePairs) {
        valuePairs.add(new NameValuePair<>("Artifact path", getArtifactPathOfRefFinding(), true));
    }

    private void addFinding(List<NameValuePair<String>> valuePairs) {
        valuePairs.add(new NameValuePair<>("Referenced finding name", getNameOfRefFinding(), true));
    }

    private void addModificationDate(List<NameValuePair<String>> valuePairs, ReportAnnotation secondAnnotation) {
        // Like the comment rows, the base date appears only on a mismatch, while the other
        // annotation's date is always listed.
        if (isDifferentModifiedDate(secondAnnotation)) {
            valuePairs.add(new NameValuePair<>("(Base) Last modification date", format(getModifiedDate()), true));
        }
        valuePairs.add(new NameValuePair<>("Last modification date", format(secondAnnotation.getModifiedDate()), true));
    }

    private void addAuthor(List<NameValuePair<String>> valuePairs, ReportAnnotation secondAnnotation) {
        if (isDifferentAuthor(secondAnnotation)) {
            valuePairs.add(new NameValuePair<>("(Base) Author", getAuthor(), true));
        }
        valuePairs.add(new NameValuePair<>("Author", secondAnnotation.getAuthor(), true));
    }

    private boolean isDifferentResultTo(ReportAnnotation secondAnnotation) {
        // Objects.equals treats two null targets as equal and a single null as a difference.
        return !Objects.equals(getResultTo(), secondAnnotation.getResultTo());
    }

    private boolean isDifferentComment(ReportAnnotation secondAnnotation) {
        return !Objects.equals(getComment(), secondAnnotation.getComment());
    }

    private boolean isDifferentModifiedDate(ReportAnnotation secondAnnotation) {
        // Dates are compared through ReportDifferUtil.areEqual rather than Objects.equals like the
        // other aspects.
        return !ReportDifferUtil.areEqual(getModifiedDate(), secondAnnotation.getModifiedDate());
    }

    private boolean isDifferentAuthor(ReportAnnotation secondAnnotation) {
        return !Objects.equals(getAuthor(), secondAnnotation.getAuthor());
    }
}
