/*
 * Base of a report-comparison check: execute loads the two reports named by the check's
 * parameters, pairs them in a Differ, and hands that Differ to the subclass's FindingsFactory,
 * which builds the findings using a fresh instance of the messages class given at construction.
 */
package lorrevo.MXAM_Report_Comparison.utils;

import com.modelengineers.mxam.core.checkapi.ElementResult;
import com.modelengineers.mxam.core.checkapi.ElementResultMessages;
import com.modelengineers.mxam.core.domain.items.Check;
import com.modelengineers.mxam.core.export.xml.report.reloadable.RReport;

import java.io.File;
import java.util.List;

import lorrevo.MXAM_Report_Comparison.utils.reportdiffer.differ.Differ;
import lorrevo.MXAM_Report_Comparison.utils.reportdiffer.differences.FindingsFactory;

public abstract class AbstractReportDifferCheck {

    /**
     * Keys into the check's parameters; each value is read as a report file path.
     */
    public static final String BASE_REPORT = "Base report";
    public static final String COMPARED_REPORT = "Compared report";

    private final Check check;
    private final Class<? extends ElementResultMessages> elementResultMessagesClass;

    protected AbstractReportDifferCheck(Check check, Class<? extends ElementResultMessages> elementResultMessagesClass) {
        this.check = check;
        this.elementResultMessagesClass = elementResultMessagesClass;
    }

    protected abstract FindingsFactory getElementResultFactory(Differ differ);

    /** Called by the host; the texts come from the messages class given at construction. */
    public List<ElementResult> execute() throws Exception {
        Differ differ = new Differ(loadReport(BASE_REPORT), loadReport(COMPARED_REPORT));
        // Reflection needs an accessible no-argument constructor; without it execute throws, after
        // both reports are already loaded.
        ElementResultMessages messages = elementResultMessagesClass.getDeclaredConstructor().newInstance();
        return getElementResultFactory(differ).createFindings(messages);
    }

    private RReport loadReport(String parameterName) throws Exception {
        return RReport.load(new File(check.getParameterValue(parameterName)));
    }
}
