/*
 * Runs the annotation-differences check as a host would, taking the base and compared report paths
 * as the first two arguments, and prints each finding's result and message followed by its
 * name/value rows, indented.
 */
import com.modelengineers.mxam.core.checkapi.ElementResult;
import com.modelengineers.mxam.core.checkapi.NameValuePair;
import com.modelengineers.mxam.core.domain.items.Check;

import java.util.Map;

import lorrevo.MXAM_Report_Comparison.report_annotation_differences.v01.implementation.ReportAnnotationDifferences;

/** Does the host's part: runs the check on two reports and prints its findings. */
public class RunCheck {

    /**
     * Fewer than two arguments throw ArrayIndexOutOfBoundsException before any report is read.
     */
    public static void main(String[] args) throws Exception {
        Check check = new Check(Map.of(
            ReportAnnotationDifferences.BASE_REPORT, args[0],
            ReportAnnotationDifferences.COMPARED_REPORT, args[1]
        ));
        for (ElementResult finding : new ReportAnnotationDifferences(check).execute()) {
            System.out.println(finding.getElementResultEnum() + ": " + finding.getMessage());
            for (NameValuePair<String> row : finding.getNameValuePairs()) {
                System.out.println("    " + row.getName() + ": " + row.getValue());
            }
        }
    }
}
