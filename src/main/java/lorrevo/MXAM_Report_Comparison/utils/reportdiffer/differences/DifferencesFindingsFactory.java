/*
 * Base for factories whose findings come straight from a list of differences that the subclass
 * derives from the shared Differ.
 */
package lorrevo.MXAM_Report_Comparison.utils.reportdiffer.differences;

import com.modelengineers.mxam.core.checkapi.ElementResult;
import com.modelengineers.mxam.core.checkapi.ElementResultMessages;

import java.util.ArrayList;
import java.util.List;

import lorrevo.MXAM_Report_Comparison.utils.reportdiffer.differ.Differ;

/** Makes one finding per difference, in order, with the text that the given messages give for it. */
public abstract class DifferencesFindingsFactory extends FindingsFactory {

    protected final Differ differ;

    protected DifferencesFindingsFactory(Differ differ) {
        this.differ = differ;
    }

    protected abstract List<? extends Difference> getDifferences();

    @Override
    public List<ElementResult> createFindings(ElementResultMessages messages) {
        List<ElementResult> findings = new ArrayList<>();
        for (Difference difference : getDifferences()) {
            // The cast hands the parameter array to getMessage as its varargs array, so each
            // element fills one placeholder of the text registered under the message id, rather
            // than the whole array filling the first.
            findings.add(new ElementResult(
                difference.getElementResultEnum(),
                messages.getMessage(difference.getMessageId(), (Object[]) difference.getMessageParameters()),
                difference.getNameValuePairs()
            ));
        }
        return findings;
    }
}
