/*
 * Connection whose content comes from the game's Request service: getInputStream opens a stream
 * for the handler's Attribute rather than for the URL's location.
 */
package mapped;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

class SourceUrlConnection extends URLConnection {

	final SourceStreamHandler handler;

	SourceUrlConnection(SourceStreamHandler handler, URL url) {
		super(url);

		this.handler = handler;
	}

	/**
	 * Nothing to set up; getInputStream does all the work when it is called.
	 */
	@Override
	public void connect() throws IOException {
	}

	@Override
	public InputStream getInputStream() throws IOException {
		Request request = Minecraft.getInstance(new Object[0]).getRequest(new Object[0]);
		return request.openFor(new Object[]{this.handler.source}).openStream(new Object[0]);
	}
}
