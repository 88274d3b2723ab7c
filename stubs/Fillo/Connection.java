// Stand-in for the Fillo package that no registry serves; it hands the work on to com.codoid.products.fillo.
package Fillo;

import com.codoid.products.exception.FilloException;

public class Connection {

	private final com.codoid.products.fillo.Connection connection;

	Connection(com.codoid.products.fillo.Connection connection) {
		this.connection = connection;
	}

	public Recordset executeQuery(String query) {
		try {
			return new Recordset(connection.executeQuery(query));
		} catch (FilloException e) {
			throw Fillo_2.fail(e);
		}
	}

	public void close() {
		connection.close();
	}

}
