package app.inject;

/**
 * Returns a new factory on every call, bound to this component.
 */
public class ViewModelComponentFourthFragmentProvider implements f.a.a_2
{
    public final AppComponentImpl.ViewModelComponent component;

    @Override
    public Object a()
    {
        return component.new FourthFragmentFactory(null);
    }

    public ViewModelComponentFourthFragmentProvider(AppComponentImpl.ViewModelComponent component)
    {
        this.component = component;
    }
}
