/*
 * Opens a searcher over the store when constructed, parses each query against the content field,
 * weights hits per index segment by PageRankScoreProvider, and turns the top hits into
 * QueryResults of their stored fields. The reader stays open across queries until close releases
 * it.
 */
package nl.rennovo.wir.anton.documentstore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.index.DirectoryReader;
import org.apache.lucene.index.LeafReaderContext;
import org.apache.lucene.queries.CustomScoreProvider;
import org.apache.lucene.queries.CustomScoreQuery;
import org.apache.lucene.queryparser.classic.QueryParser;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.ScoreDoc;

import nl.rennovo.wir.anton.models.QueryResult;
import nl.rennovo.wir.anton.models.QueryResultParent;

/**
 * Queries the document store.
 */
public class QueryAgent implements AutoCloseable {
	/**
	 * The reader is a snapshot taken at construction, so commits made later are not seen; a new
	 * agent is needed after the store changes.
	 */
	private final IndexSearcher searcher = new IndexSearcher(DirectoryReader.open(AntonIndexWriter.directory()));

	public QueryAgent() throws IOException {
	}

	/**
	 * Searches <code>content</code>, the hits weighted by {@link PageRankScoreProvider}.
	 * 
	 * @param query Lucene's query syntax
	 * @return The 100 best hits, best first
	 */
	public List<QueryResultParent> simpleQuery(String query) throws Exception {
		List<QueryResultParent> results = new ArrayList<>();
		// A malformed query makes parse throw before any search runs; the score query requests a
		// provider once for each segment, passing that segment's context.
		for (ScoreDoc hit : searcher.search(new CustomScoreQuery(new QueryParser("content", new StandardAnalyzer()).parse(query)) {
			@Override
			protected CustomScoreProvider getCustomScoreProvider(LeafReaderContext context) {
				return new PageRankScoreProvider(context);
			}
		}, 100).scoreDocs) {
			results.add(new QueryResult(searcher.doc(hit.doc)));
		}
		return results;
	}

	@Override
	public void close() throws IOException {
		// Closing the reader is the only cleanup, since the searcher owns no other resource.
		searcher.getIndexReader().close();
	}
}
