/*
 * Adjusts Lucene custom query scores per document: topic documents keep the subquery score, and
 * all others have it multiplied by their stored score field.
 */
package nl.rennovo.wir.anton.documentstore;

import java.io.IOException;

import org.apache.lucene.document.Document;
import org.apache.lucene.index.IndexReader;
import org.apache.lucene.index.LeafReaderContext;
import org.apache.lucene.queries.CustomScoreProvider;

public class PageRankScoreProvider extends CustomScoreProvider {

	public PageRankScoreProvider(LeafReaderContext context) {
		super(context);
	}

	@Override
	public float customScore(int docId, float subQueryScore, float valSrcScores[]) throws IOException {
		IndexReader reader = context.reader();
		Document doc = reader.document(docId);

		// Non-topic documents are weighted by their stored score
		if (!doc.get("type").equals("topic")) {
			// The stored score must parse as a float; for example, a subquery score of 2.0 and a
			// stored "0.5" give 1.0.
			subQueryScore *= Float.parseFloat(doc.get("score"));
		}
		return subQueryScore;
	}
}
