package app.inject;

/**
 * Returns a new factory on every call, bound to this component.
 */
public class ViewModelComponentSixthFragmentProvider implements f.a.a_2
{
    public final AppComponentImpl.ViewModelComponent component;

    @Override
    public Object a()
    {
        return component.new SixthFragmentFactory(null);
    }

    public ViewModelComponentSixthFragmentProvider(AppComponentImpl.ViewModelComponent component)
    {
        this.component = component;
    }
}
