package com.lanmetro.simple;

import freemarker.template.TemplateModel;
import freemarker.core.Environment;
import freemarker.template.TemplateException;

/**
 * An expression of a template, evaluated in an environment.
 */
public abstract class TemplateMethodBase {
    public abstract TemplateModel evaluate(Environment environment) throws TemplateException;

    /**
     * The expression read as a boolean in the given environment.
     */
    public abstract boolean isTrue(Environment environment) throws TemplateException;
}
