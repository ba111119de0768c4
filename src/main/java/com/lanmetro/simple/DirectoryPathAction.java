package com.lanmetro.simple;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.PrivilegedExceptionAction;

/**
 * Privileged action to ensure that a given path exists and is a directory.
 * Returns the directory and, unless it is taken as given, its canonical form
 * together with its path ending in a separator.
 */
public class DirectoryPathAction implements PrivilegedExceptionAction
{
    public final File dir;
    public final boolean canonical;

    public DirectoryPathAction(ClassLoaderHolder ch, File dir, boolean canonical)
    {
        this.dir = dir;
        this.canonical = canonical;
    }

    @Override
    public Object run() throws IOException
    {
        // Existence is checked first, so a missing path raises FileNotFoundException rather than
        // the general IOException.
        if(!dir.exists())
        {
            throw new FileNotFoundException(dir + " does not exist.");
        }
        if(!dir.isDirectory())
        {
            throw new IOException(dir + " is not a directory.");
        }
        Object[] result = new Object[2];

        // When canonical is true, the directory is returned unchanged with no path string.
        // Otherwise it is resolved to its canonical file.
        if(canonical)
        {
            result[0] = dir;
            result[1] = null;
        }
        else
        {
            result[0] = dir.getCanonicalFile();
            String d = ((File)result[0]).getPath();
            // The trailing separator lets callers test containment by string prefix: /a/b/ does
            // not prefix /a/bc.
            if(!d.endsWith(File.separator))
            {
                d = new StringBuffer().append(d).append(File.separatorChar).toString();
            }
            result[1] = d;
        }
        return result;
    }
}
