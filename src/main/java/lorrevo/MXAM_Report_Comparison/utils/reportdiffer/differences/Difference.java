package lorrevo.MXAM_Report_Comparison.utils.reportdiffer.differences;

import com.modelengineers.mxam.core.checkapi.ElementResultEnum;
import com.modelengineers.mxam.core.checkapi.ElementResultMessages;
import com.modelengineers.mxam.core.checkapi.NameValuePair;

import java.util.List;

/** One difference between two reports, as the host shows it in a finding. */
public interface Difference {

    String[] getMessageParameters();

    String getMessageId();

    Class<? extends ElementResultMessages> getMessageClass();

    List<NameValuePair<String>> getNameValuePairs();

    ElementResultEnum getElementResultEnum();
}
