/*
 * Supplies the differences for the annotation check. getDifferences takes the modified annotations
 * found by the inherited differ and wraps each one in a ModifiedAnnotationDifference, in the order
 * the differ returns them.
 */
package lorrevo.MXAM_Report_Comparison.report_annotation_differences.v01.implementation;

import java.util.List;

import lorrevo.MXAM_Report_Comparison.utils.reportdiffer.differ.Differ;
import lorrevo.MXAM_Report_Comparison.utils.reportdiffer.differences.Difference;
import lorrevo.MXAM_Report_Comparison.utils.reportdiffer.differences.DifferencesFindingsFactory;

public class ModifiedAnnotationDifferencesFactory extends DifferencesFindingsFactory {

    public ModifiedAnnotationDifferencesFactory(Differ differ) {
        super(differ);
    }

    @Override
    protected List<? extends Difference> getDifferences() {
        return ModifiedAnnotationDifference.create(differ.getModifiedAnnotations());
    }
}
