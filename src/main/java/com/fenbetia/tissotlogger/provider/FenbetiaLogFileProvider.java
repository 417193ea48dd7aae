/*
 * FileProvider subclass with no overrides; all of its behavior comes from androidx.
 */
package com.fenbetia.tissotlogger.provider;

import androidx.core.content.FileProvider;

public final class FenbetiaLogFileProvider extends FileProvider {}
