package app.inject;

/**
 * Returns a new factory on every call, bound to this component.
 */
public class ViewComponentThirdFragmentProvider implements f.a.a_2
{
    public final AppComponentImpl.ViewComponent component;

    @Override
    public Object a()
    {
        return component.new ThirdFragmentFactory(null);
    }

    public ViewComponentThirdFragmentProvider(AppComponentImpl.ViewComponent component)
    {
        this.component = component;
    }
}
