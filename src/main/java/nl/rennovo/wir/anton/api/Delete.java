/*
 * Exposes an HTTP DELETE endpoint at /delete that empties the whole document store through one
 * AntonIndexWriter opened for the request.
 */
package nl.rennovo.wir.anton.api;

import java.io.IOException;

import javax.ws.rs.DELETE;
import javax.ws.rs.Path;

import nl.rennovo.wir.anton.documentstore.AntonIndexWriter;

/**
 * RESTful resource for preforming HTTP DELETE to delete the whole document store.
 * 
 * <pre>
 * +------------------------+------------------+---------------------------------------------+
 * |          Path          |      Method      |                     Result                  |
 * +------------------------+------------------+---------------------------------------------+
 * | /delete                | DELETE           | Deletes all documents from the store.       |
 * +------------------------+------------------+---------------------------------------------+
 * </pre>
 */
@Path("delete")
public class Delete {
	/**
	 * Deletes all documents from the document store.
	 */
	@DELETE
	public void deleteAll() throws IOException {
		// The writer is opened per request, and try-with-resources closes it after deleteAll even
		// when deleteAll throws, so the IOException then reaches the caller.
		try (AntonIndexWriter writer = new AntonIndexWriter()) {
			writer.deleteAll();
		}
	}

}
