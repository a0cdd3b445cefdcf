// Stand-in for the host's API: a reloadable XML report, read with the JDK's DOM parser.
package com.modelengineers.mxam.core.export.xml.report.reloadable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

public class RReport {

    public enum RResultType { PASSED, WARNING, FAILED }

    private final List<Map<String, String>> annotations = new ArrayList<>();

    /**
     * Reads the attributes of each annotation element, in file order. A left-out attribute is
     * absent from its map.
     */
    public static RReport load(File file) throws Exception {
        RReport report = new RReport();
        NodeList elements = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file)
            .getElementsByTagName("annotation");
        for (int i = 0; i < elements.getLength(); i++) {
            NamedNodeMap attributes = elements.item(i).getAttributes();
            Map<String, String> values = new HashMap<>();
            for (int j = 0; j < attributes.getLength(); j++) {
                values.put(attributes.item(j).getNodeName(), attributes.item(j).getNodeValue());
            }
            report.annotations.add(values);
        }
        return report;
    }

    public List<Map<String, String>> getAnnotations() {
        return annotations;
    }
}
