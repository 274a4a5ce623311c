/*
 * Answers GET /queries/simple/{query} by running the path text through a QueryAgent created for
 * that request and returning its result serialized as a JSON string.
 */
package nl.rennovo.wir.anton.api;

import com.owlike.genson.Genson;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import nl.rennovo.wir.anton.documentstore.QueryAgent;

/**
 * RESTful resource for performing HTTP GET requests to query the document store.
 * 
 * <pre>
 * +------------------------------+------------+---------------------------------------------+
 * |           Path               |   Method   |                     Result                  |
 * +------------------------------+------------+---------------------------------------------+
 * | /queries/simple/{query}      | GET        | Simple query.                               |
 * +------------------------------+------------+---------------------------------------------+
 * </pre>
 */
@Path("queries")
public class Query {
	/**
	 * Query the document store with the specified query string
	 * 
	 * @param query The query string. Example: <code>school OR logistiek OR NOT computers AND (ethiek OR moeilijk)</code>
	 * @return The query result as JSON
	 */
	@GET
	@Produces(MediaType.APPLICATION_JSON)
	@Path("/simple/{query}")
	public String simpleQuery(@PathParam("query") String query) throws Exception {
		// The query must fit in one path segment, since the template does not match slashes;
		// JAX-RS decodes percent escapes before the value arrives here.
		try (QueryAgent queryAgent = new QueryAgent()) {
			// Serialization runs inside the try block, so the agent is still open while its result
			// is turned into JSON.
			return new Genson().serialize(queryAgent.simpleQuery(query));
		}
	}

}
