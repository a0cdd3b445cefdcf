/*
 * Contract between a check and its findings: given the run's message texts, a subclass returns the
 * findings to report.
 */
package lorrevo.MXAM_Report_Comparison.utils.reportdiffer.differences;

import com.modelengineers.mxam.core.checkapi.ElementResult;
import com.modelengineers.mxam.core.checkapi.ElementResultMessages;

import java.util.List;

/** Makes the findings of one check run. */
public abstract class FindingsFactory {

    public abstract List<ElementResult> createFindings(ElementResultMessages messages);
}
