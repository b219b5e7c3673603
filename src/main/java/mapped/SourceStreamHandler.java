/*
 * URL stream handler bound to one Attribute; each URL it opens gets a SourceUrlConnection that
 * reads through that Attribute.
 */
package mapped;

import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

final class SourceStreamHandler extends URLStreamHandler {

	final Attribute source;

	SourceStreamHandler(Attribute source) {
		this.source = source;
	}

	@Override
	protected URLConnection openConnection(URL url) {
		return new SourceUrlConnection(this, url);
	}
}
