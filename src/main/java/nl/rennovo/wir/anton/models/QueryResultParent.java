/*
 * Abstract base for query results, each reporting a type string.
 */
package nl.rennovo.wir.anton.models;

public abstract class QueryResultParent {
	public abstract String getType();
}
