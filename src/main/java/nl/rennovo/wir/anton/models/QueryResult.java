/*
 * Copies every stored field of a Lucene document into a map from name to string, and takes its
 * type from the field named type.
 */
package nl.rennovo.wir.anton.models;

import java.util.HashMap;
import java.util.Map;

import org.apache.lucene.document.Document;
import org.apache.lucene.index.IndexableField;

/**
 * A stored document that answers a query.
 */
public class QueryResult extends QueryResultParent {
	private final Map<String, String> fields = new HashMap<>();

	public QueryResult(Document document) {
		for (IndexableField field : document) {
			// A repeated field name keeps only its last value.
			fields.put(field.name(), field.stringValue());
		}
	}

	@Override
	public String getType() {
		return fields.get("type");
	}

	/**
	 * @return The stored fields, by name
	 */
	public Map<String, String> getFields() {
		return fields;
	}
}
