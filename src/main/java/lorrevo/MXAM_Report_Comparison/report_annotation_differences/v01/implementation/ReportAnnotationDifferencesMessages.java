/*
 * Registers the template under MESSAGE_ID; its two placeholders receive the creation date and the
 * differing aspects from getMessageParameters.
 */
package lorrevo.MXAM_Report_Comparison.report_annotation_differences.v01.implementation;

import com.modelengineers.mxam.core.checkapi.ElementResultMessages;

public class ReportAnnotationDifferencesMessages extends ElementResultMessages {

    public ReportAnnotationDifferencesMessages() {
        insertMessage(
            ReportAnnotationDifferences.MESSAGE_ID,
            "An annotation created on %s has differences:%s"
        );
    }
}
