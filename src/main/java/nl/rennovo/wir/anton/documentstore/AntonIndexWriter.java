/*
 * Opens a Lucene index writer with the standard analyzer over the file-system folder named by a
 * system property; QueryAgent opens its reader through the same directory lookup.
 */
package nl.rennovo.wir.anton.documentstore;

import java.io.IOException;
import java.nio.file.Paths;

import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.store.FSDirectory;

/**
 * Writer of the document store in the folder named by the property <code>anton.index</code>.
 */
public class AntonIndexWriter extends IndexWriter {
	/**
	 * Opens the writer; closing it commits.
	 */
	public AntonIndexWriter() throws IOException {
		super(directory(), new IndexWriterConfig(new StandardAnalyzer()));
	}

	static FSDirectory directory() throws IOException {
		// The property is read on every call, so setting it first moves both writer and readers;
		// without it, the relative folder index is used.
		return FSDirectory.open(Paths.get(System.getProperty("anton.index", "index")));
	}
}
