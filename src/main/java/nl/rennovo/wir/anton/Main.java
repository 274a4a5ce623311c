/*
 * Starts an HTTP server at a fixed local address that serves the JAX-RS resources of the api
 * package, then prints that address.
 */
package nl.rennovo.wir.anton;

import java.net.URI;

import org.glassfish.jersey.grizzly2.httpserver.GrizzlyHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;

public class Main {
	/**
	 * Serves the resources of the api package at <code>http://localhost:8080/</code>.
	 */
	public static void main(String[] args) {
		URI uri = URI.create("http://localhost:8080/");
		GrizzlyHttpServerFactory.createHttpServer(uri, new ResourceConfig().packages("nl.rennovo.wir.anton.api"));
		System.out.println("Anton listens at " + uri);
	}
}
