package app.inject;

/**
 * Returns a new factory on every call, bound to this component.
 */
public class ViewComponentFifthFragmentProvider implements f.a.a_2
{
    public final AppComponentImpl.ViewComponent component;

    @Override
    public Object a()
    {
        return component.new FifthFragmentFactory(null);
    }

    public ViewComponentFifthFragmentProvider(AppComponentImpl.ViewComponent component)
    {
        this.component = component;
    }
}
