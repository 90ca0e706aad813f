package app.inject;

/**
 * Returns a new factory on every call, bound to this component.
 */
public class ViewComponentFourthFragmentProvider implements f.a.a_2
{
    public final AppComponentImpl.ViewComponent component;

    @Override
    public Object a()
    {
        return component.new FourthFragmentFactory(null);
    }

    public ViewComponentFourthFragmentProvider(AppComponentImpl.ViewComponent component)
    {
        this.component = component;
    }
}
