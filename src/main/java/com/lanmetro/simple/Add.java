package com.lanmetro.simple;

import freemarker.template.TemplateModelException;

/**
 * Holds a model and also supplies an iterator over its contents.
 */
public interface Add extends ModelHolder {
    ModelIterator iterator() throws TemplateModelException;
}
