/*
 * A template method whose result is boolean: subclasses supply isTrue, and evaluate maps its
 * answer to the shared TRUE or FALSE model.
 */
package com.lanmetro.simple;

import freemarker.template.TemplateModel;
import freemarker.core.Environment;
import freemarker.template.TemplateException;

public abstract class TemplateDirective extends TemplateMethodBase {

  @Override
  public TemplateModel evaluate(Environment environment)
          throws TemplateException {
    return isTrue(environment) ?
            BooleanModels.TRUE : BooleanModels.FALSE;
  }
}
