/*
 * Writes three documents into a temporary store, queries them through Query, then empties the
 * store through Delete and queries again.
 */
package nl.rennovo.wir.anton.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field.Store;
import org.apache.lucene.document.StoredField;
import org.apache.lucene.document.StringField;
import org.apache.lucene.document.TextField;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import nl.rennovo.wir.anton.documentstore.AntonIndexWriter;

public class ResourcesTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void queryWeightsPagesAndDeleteEmptiesTheStore() throws Exception {
		// Must be set before the writer and Query open the directory, so that both use the
		// temporary folder; the property stays set after the test.
		System.setProperty("anton.index", folder.getRoot().getPath());
		try (AntonIndexWriter writer = new AntonIndexWriter()) {
			for (String[] page : new String[][] { { "page", "0.5" }, { "topic", "0.1" }, { "page", "2" } }) {
				Document document = new Document();
				document.add(new StringField("type", page[0], Store.YES));
				document.add(new StoredField("score", page[1]));
				// Every document has the same content, so only the stored type and score can set
				// the order of the hits.
				document.add(new TextField("content", "school", Store.NO));
				writer.addDocument(document);
			}
		}
		String json = new Query().simpleQuery("school");
		// Expects the page scored 2 first, then the topic, then the page scored 0.5.
		assertTrue(json, json.matches(".*\"2\".*topic.*\"0\\.5\".*"));
		new Delete().deleteAll();
		// After deleteAll, the store gives no hits, which Query returns as an empty JSON array.
		assertEquals("[]", new Query().simpleQuery("school"));
	}
}
