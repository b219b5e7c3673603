/*
 * Storage contract: load, which may throw ConfigException, save, flush and close, plus getters for
 * config, writer, loader, directory, backup file and name.
 */
package mapped;

import java.io.File;

public interface FileStorage {
   Config getConfig(Object[] args);

   void load(Object[] args) throws ConfigException;

   Serializer getWriter(Object[] args);

   void save(Object[] args);

   void flush(Object[] args);

   ResourceHandler getLoader(Object[] args);

   void close(Object[] args);

   File getDirectory(Object[] args);

   File getBackupFile(Object[] args);

   String getName(Object[] args);
}
