/*
 * Parses AndroidManifest.xml from disk and checks it against the generated R and Manifest classes.
 * Its package attribute must equal R's package, and the android:name of its first permission
 * element must equal Manifest.permission.C2D_MESSAGE.
 */
package com.mibenex.spaceshipv;

import static org.junit.Assert.assertEquals;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ManifestTest {

    @Test
    public void androidManifestDeclaresThePermissionThatManifestNames() throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Without namespace awareness, getAttributeNS cannot find android:name by its namespace
        // URI.
        factory.setNamespaceAware(true);
        // The path is relative, so the test must run from the project root.
        Document doc = factory.newDocumentBuilder().parse(new File("src/main/AndroidManifest.xml"));

        assertEquals(R.class.getPackage().getName(), doc.getDocumentElement().getAttribute("package"));
        // Only the first permission element is checked; if there is none, item(0) gives null and
        // the next line throws.
        Element permission = (Element) doc.getElementsByTagName("permission").item(0);
        assertEquals(Manifest.permission.C2D_MESSAGE,
                permission.getAttributeNS("http://schemas.android.com/apk/res/android", "name"));
    }
}
