/*
 * JUnit tests that run the annotation-differences check on the example reports against base.xml
 * and assert on its findings: their number, result, full message text and selected rows, the
 * effect of swapping in another messages class, and that a report compared with itself gives no
 * finding.
 */
package lorrevo.MXAM_Report_Comparison.report_annotation_differences.v01.implementation;

import static org.junit.Assert.assertEquals;

import com.modelengineers.mxam.core.checkapi.ElementResult;
import com.modelengineers.mxam.core.checkapi.ElementResultEnum;
import com.modelengineers.mxam.core.checkapi.ElementResultMessages;
import com.modelengineers.mxam.core.checkapi.NameValuePair;
import com.modelengineers.mxam.core.domain.items.Check;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ReportAnnotationDifferencesTest {

    /**
     * Public with a public no-argument constructor because execute creates the messages class by
     * reflection.
     */
    public static class OtherMessages extends ElementResultMessages {
        public OtherMessages() {
            // With two placeholders, the test below expects the creation date first and then the
            // newline-led difference lines.
            insertMessage(ReportAnnotationDifferences.MESSAGE_ID, "On %s:%s");
        }
    }

    /**
     * Paths are relative to the working directory.
     */
    private static Check check(String comparedReport) {
        return new Check(Map.of(ReportAnnotationDifferences.BASE_REPORT, "examples/base.xml",
            ReportAnnotationDifferences.COMPARED_REPORT, "examples/" + comparedReport));
    }

    /**
     * Renders a row as name, colon, space and value, so an empty value leaves a trailing space.
     */
    private static String row(ElementResult finding, int index) {
        NameValuePair<String> row = finding.getNameValuePairs().get(index);
        return row.getName() + ": " + row.getValue();
    }

    @Test
    public void reportsModifiedAnnotations() throws Exception {
        List<ElementResult> findings = new ReportAnnotationDifferences(check("compared.xml")).execute();
        assertEquals(2, findings.size());
        assertEquals(ElementResultEnum.WARNING, findings.get(1).getElementResultEnum());
        assertEquals("An annotation created on 2024-03-01T10:00:00 has differences:\n"
            + "The annotation result is different.\nThe annotation comment is different.\n"
            + "The date of last modification is different.\nThe annotation author is different.",
            findings.get(0).getMessage());
        assertEquals("An annotation created on 2024-03-05T08:30:00 has differences:\n"
            + "The annotation comment is different.", findings.get(1).getMessage());
        // Row 3 is the base annotation's to-result row, prefixed with (Base), while in the second
        // finding it is the no-change row with an empty value.
        assertEquals("(Base) The annotation changed the result to: PASSED", row(findings.get(0), 3));
        assertEquals("The annotation does not change the result: ", row(findings.get(1), 3));
    }

    @Test
    public void usesGivenMessagesClass() throws Exception {
        List<ElementResult> findings =
            new ReportAnnotationDifferences(check("compared.xml"), OtherMessages.class).execute();
        assertEquals("On 2024-03-05T08:30:00:\nThe annotation comment is different.", findings.get(1).getMessage());
    }

    @Test
    public void reportComparedWithItselfGivesNoFinding() throws Exception {
        assertEquals(List.of(), new ReportAnnotationDifferences(check("base.xml")).execute());
    }
}
