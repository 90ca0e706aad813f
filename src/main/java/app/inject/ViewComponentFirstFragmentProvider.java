package app.inject;

/**
 * Returns a new factory on every call, bound to this component.
 */
public class ViewComponentFirstFragmentProvider implements f.a.a_2
{
    public final AppComponentImpl.ViewComponent component;

    @Override
    public Object a()
    {
        return component.new FirstFragmentFactory(null);
    }

    public ViewComponentFirstFragmentProvider(AppComponentImpl.ViewComponent component)
    {
        this.component = component;
    }
}
