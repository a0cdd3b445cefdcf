/*
 * Defines the report check that lists modified annotations by plugging
 * ModifiedAnnotationDifferencesFactory into AbstractReportDifferCheck through
 * getElementResultFactory. MESSAGE_ID links each difference, via getMessageId, to the template
 * registered in ReportAnnotationDifferencesMessages.
 */
package lorrevo.MXAM_Report_Comparison.report_annotation_differences.v01.implementation;

import com.modelengineers.mxam.core.checkapi.ElementResultMessages;
import com.modelengineers.mxam.core.domain.items.Check;

import lorrevo.MXAM_Report_Comparison.utils.AbstractReportDifferCheck;
import lorrevo.MXAM_Report_Comparison.utils.reportdiffer.differ.Differ;
import lorrevo.MXAM_Report_Comparison.utils.reportdiffer.differences.FindingsFactory;

public class ReportAnnotationDifferences extends AbstractReportDifferCheck {

    /**
     * Key for the message text, returned by ModifiedAnnotationDifference.getMessageId.
     */
    public static final String MESSAGE_ID = "ANNOTATION DIFFERENCES";

    /**
     * Passes the annotation message class by default; the other constructor takes any message
     * class instead.
     */
    public ReportAnnotationDifferences(Check check) {
        super(check, ReportAnnotationDifferencesMessages.class);
    }

    public ReportAnnotationDifferences(
        Check check,
        Class<? extends ElementResultMessages> elementResultMessagesClass
    ) {
        super(check, elementResultMessagesClass);
    }

    @Override
    protected FindingsFactory getElementResultFactory(Differ differ) {
        // A new factory is created for each differ passed in, so no differences carry over between
        // calls.
        return new ModifiedAnnotationDifferencesFactory(differ);
    }
}
